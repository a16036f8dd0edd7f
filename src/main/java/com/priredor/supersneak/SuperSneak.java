package com.priredor.supersneak;

import org.bukkit.plugin.java.JavaPlugin;

public class SuperSneak extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PlayerToggleSneakListener(), this);

        // The command must be declared in plugin.yml, or getCommand returns null here.
        getCommand("supersneak").setExecutor(new SuperSneakCommand(this));
    }
}
