/*
 * Forces hidden values for chosen Xaero config options, but only inside the minimap and world-map
 * channels. setChannel records whether the current channel counts. Both getEffective overloads
 * then ask the option for its VisualOverride value and return it when it is non-null. Until
 * setChannel has run the flag is false, so every lookup behaves normally.
 */
package dev.gallator.mixin.compat;

import dev.gallator.compat.VisualOverride;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(targets = "xaero.lib.client.config.ClientConfigManager", remap = false)
public abstract class ClientConfigManagerMixin {
    @Unique private boolean gallaTor$mapChannel;

    @Inject(method = "setChannel", at = @At("RETURN"))
    private void gallaTor$identifyChannel(@Coerce Object channel, CallbackInfo ci) {
        // The channel object is reached through ConfigChannelAccessor, and only the m_135827_ part
        // of its id is compared.
        String namespace = ((ConfigChannelAccessor) channel).gallaTor$id().m_135827_();
        this.gallaTor$mapChannel = "xaerominimap".equals(namespace) || "xaeroworldmap".equals(namespace);
    }

    @Inject(method = "getEffective(Lxaero/lib/common/config/option/ConfigOption;)Ljava/lang/Object;",
            at = @At("HEAD"), cancellable = true)
    private void gallaTor$override(@Coerce Object option, CallbackInfoReturnable<Object> cir) {
        // Both overloads share one path; the profile argument is ignored.
        this.gallaTor$apply(option, cir);
    }

    @Inject(method = "getEffective(Lxaero/lib/common/config/profile/ConfigProfile;Lxaero/lib/common/config/option/ConfigOption;)Ljava/lang/Object;",
            at = @At("HEAD"), cancellable = true)
    private void gallaTor$overrideProfile(@Coerce Object profile, @Coerce Object option,
            CallbackInfoReturnable<Object> cir) {
        this.gallaTor$apply(option, cir);
    }

    @Unique
    private void gallaTor$apply(Object option, CallbackInfoReturnable<Object> cir) {
        // A null override leaves the cancellable callback untouched, so the original lookup runs.
        if (this.gallaTor$mapChannel && option instanceof VisualOverride visual) {
            Object value = visual.gallaTor$visualOverride();
            if (value != null) {
                cir.setReturnValue(value);
            }
        }
    }
}
