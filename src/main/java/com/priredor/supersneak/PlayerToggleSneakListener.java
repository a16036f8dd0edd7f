package com.priredor.supersneak;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class PlayerToggleSneakListener implements Listener {
    @EventHandler
    public void onPlayerToggleSneak(PlayerToggleSneakEvent event) {
        if (event.getPlayer().hasPermission("supersneak.use") || !event.isSneaking() && hasSuperSpeed(event.getPlayer())) {
            if (event.isSneaking()) {
                // Amplifier 9 means Speed level 10, and the Integer.MAX_VALUE duration keeps it
                // active until releasing sneak replaces it below.
                event.getPlayer().addPotionEffect(new org.bukkit.potion.PotionEffect(org.bukkit.potion.PotionEffectType.SPEED, Integer.MAX_VALUE, 9));
            } else {
                // Forcibly replace the speed effect with a zero-duration one to clear it
                event.getPlayer().addPotionEffect(new org.bukkit.potion.PotionEffect(org.bukkit.potion.PotionEffectType.SPEED, 0, 0), true);
            }
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        // Leaving while sneaking sends no release, so clear it here or it is kept across rejoin
        clearSuperSpeed(event.getPlayer());
    }

    static void clearSuperSpeed(Player player) {
        if (hasSuperSpeed(player)) {
            player.addPotionEffect(new org.bukkit.potion.PotionEffect(org.bukkit.potion.PotionEffectType.SPEED, 0, 0), true);
        }
    }

    // Speed level 10 (amplifier 9) is the effect that sneaking gives
    static boolean hasSuperSpeed(Player player) {
        org.bukkit.potion.PotionEffect speed = player.getPotionEffect(org.bukkit.potion.PotionEffectType.SPEED);
        return speed != null && speed.getAmplifier() == 9;
    }
}
