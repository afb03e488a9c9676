/*
 * Reads the private id field of Xaero's config channel, which ClientConfigManagerMixin needs to
 * identify the channel.
 */
package dev.gallator.mixin.compat;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Accessor;

@Pseudo
@Mixin(targets = "xaero.lib.common.config.channel.ConfigChannel", remap = false)
public interface ConfigChannelAccessor {
    @Accessor("id") ResourceLocation gallaTor$id();
}
