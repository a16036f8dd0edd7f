package com.priredor.supersneak;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SuperSneak extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PlayerToggleSneakListener(), this);

        // The command must be declared in plugin.yml, or getCommand returns null here.
        getCommand("supersneak").setExecutor(new SuperSneakCommand(this));
    }

    @Override
    public void onDisable() {
        // No release event reaches a disabled plugin, so clear the speed of players still sneaking
        for (Player player : getServer().getOnlinePlayers()) {
            PlayerToggleSneakListener.clearSuperSpeed(player);
        }
    }
}
