/*
 * Reads options through ClientConfigManager under a channel for each namespace. For the minimap
 * and world map namespaces, both getEffective overloads must return forced values; for other
 * namespaces they must return the stored ones.
 */
package dev.gallator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

import xaero.lib.client.config.ClientConfigManager;
import xaero.lib.common.config.channel.ConfigChannel;
import xaero.lib.common.config.option.ConfigOption;
import xaero.lib.common.config.profile.ConfigProfile;

class SettingsTest {
    /**
     * Stores a value for an option with a null default, then returns both getEffective results.
     * The plain stub ignores the channel and would return the stored value.
     */
    private static List<Object> read(String namespace, String optionId, Object stored) {
        ConfigOption option = new ConfigOption(optionId, null);
        ConfigProfile profile = new ConfigProfile();
        profile.set(option, stored);
        ClientConfigManager manager = new ClientConfigManager(profile);
        manager.setChannel(new ConfigChannel(new ResourceLocation(namespace, "client")));
        return List.of(manager.getEffective(option), manager.getEffective(profile, option));
    }

    @Test
    void mapChannelsGetForcedValues() {
        for (String namespace : new String[] {"xaerominimap", "xaeroworldmap"}) {
            // Stored true becomes false and stored 4 becomes -1, while minimap_size keeps its
            // stored 3.
            assertEquals(List.of(false, false), read(namespace, "display_radar", true));
            assertEquals(List.of(-1, -1), read(namespace, "minimap_chunk_grid", 4));
            assertEquals(List.of(3, 3), read(namespace, "minimap_size", 3));
        }
    }

    @Test
    void otherChannelsKeepStoredValues() {
        assertEquals(List.of(true, true), read("minecraft", "display_radar", true));
    }
}
