/*
 * Suppresses all rendering of the minimap info display.
 */
package dev.gallator.mixin.compat;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "xaero.hud.minimap.info.render.InfoDisplayRenderer", remap = false)
public abstract class InfoDisplayMixin {
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void gallaTor$hideExtraInfo(CallbackInfo ci) {
        // Unconditional: every render call returns before its body runs.
        ci.cancel();
    }
}
