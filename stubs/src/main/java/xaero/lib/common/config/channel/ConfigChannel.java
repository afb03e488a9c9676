// Stand-in for Xaero's config channel: the settings of one mod, named by its id.
package xaero.lib.common.config.channel;

import net.minecraft.resources.ResourceLocation;

public class ConfigChannel {
    private final ResourceLocation id;

    public ConfigChannel(ResourceLocation id) {
        this.id = id;
    }
}
