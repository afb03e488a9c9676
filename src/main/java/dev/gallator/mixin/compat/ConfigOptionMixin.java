/*
 * Gives each Xaero config option its forced value from CleanMapPolicy by looking it up once from
 * the option's id. The lookup happens when construction finishes, and the result is kept for
 * ClientConfigManagerMixin to read through VisualOverride.
 */
package dev.gallator.mixin.compat;

import dev.gallator.compat.VisualOverride;
import dev.gallator.policy.CleanMapPolicy;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "xaero.lib.common.config.option.ConfigOption", remap = false)
public abstract class ConfigOptionMixin implements VisualOverride {
    @Shadow @Final private String id;
    /**
     * Null for any id CleanMapPolicy does not list, which means no override.
     */
    @Unique private Object gallaTor$value;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void gallaTor$cacheOverride(CallbackInfo ci) {
        // At RETURN the final id field has been assigned, so the lookup sees the real id.
        this.gallaTor$value = CleanMapPolicy.overrideFor(this.id);
    }

    @Override
    public Object gallaTor$visualOverride() {
        return this.gallaTor$value;
    }
}
