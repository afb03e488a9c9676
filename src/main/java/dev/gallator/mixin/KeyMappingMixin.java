/*
 * Makes key mappings chosen by KeyPolicy permanently inert. Each mapping is classified once, at
 * the end of its constructor, and the result is kept in gallaTor$blocked. Every later hook checks
 * that flag. Press and match queries then report false, presses are dropped, and any attempt to
 * bind a new key is replaced with InputConstants.f_84822_.
 */
package dev.gallator.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import dev.gallator.policy.KeyPolicy;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyModifier;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyMapping.class)
public abstract class KeyMappingMixin {
    @Shadow @Final private String f_90813_;
    @Shadow @Final private String f_90815_;
    @Shadow private int f_90818_;
    @Shadow boolean f_90817_;

    /**
     * Fixed at construction, never cleared afterwards.
     */
    @Unique private boolean gallaTor$blocked;

    /**
     * require = 2 makes mixin application fail unless both constructor signatures are found.
     */
    @Inject(method = {
        "<init>(Ljava/lang/String;Lcom/mojang/blaze3d/platform/InputConstants$Type;ILjava/lang/String;)V",
        "<init>(Ljava/lang/String;Lnet/minecraftforge/client/settings/IKeyConflictContext;Lnet/minecraftforge/client/settings/KeyModifier;Lcom/mojang/blaze3d/platform/InputConstants$Key;Ljava/lang/String;)V"
    }, at = @At("RETURN"), remap = false, require = 2)
    private void gallaTor$classify(CallbackInfo ci) {
        // f_90813_ is passed as the name and f_90815_ as the category.
        this.gallaTor$blocked = KeyPolicy.isBlocked(this.f_90813_, this.f_90815_);
        if (this.gallaTor$blocked) {
            ((KeyMapping) (Object) this).setKeyModifierAndCode(KeyModifier.NONE, InputConstants.f_84822_);
        }
    }

    @Inject(method = {"isDown", "consumeClick", "matches", "matchesMouse"},
            at = @At("HEAD"), cancellable = true)
    private void gallaTor$neverActivate(CallbackInfoReturnable<Boolean> cir) {
        // Resetting f_90817_ and f_90818_ means no state set before the check can carry over into
        // a later query.
        if (this.gallaTor$blocked) {
            this.f_90817_ = false;
            this.f_90818_ = 0;
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "setDown", at = @At("HEAD"), cancellable = true)
    private void gallaTor$rejectPress(boolean pressed, CallbackInfo ci) {
        // Cancelling before the body runs keeps the pressed value from ever being stored.
        if (this.gallaTor$blocked) {
            this.f_90817_ = false;
            this.f_90818_ = 0;
            ci.cancel();
        }
    }

    @Inject(method = "isDefault", at = @At("HEAD"), cancellable = true)
    private void gallaTor$ignoreHiddenDefaults(CallbackInfoReturnable<Boolean> cir) {
        // Reports true even though the key was replaced, so the mapping counts as unchanged from
        // its default.
        if (this.gallaTor$blocked) {
            cir.setReturnValue(true);
        }
    }

    @ModifyVariable(method = "setKey", at = @At("HEAD"), argsOnly = true)
    private InputConstants.Key gallaTor$rejectKey(InputConstants.Key key) {
        // Catches every later rebind through setKey, for example from a saved options value.
        return this.gallaTor$blocked ? InputConstants.f_84822_ : key;
    }

    @ModifyVariable(method = "setKeyModifierAndCode", at = @At("HEAD"), argsOnly = true, remap = false)
    private InputConstants.Key gallaTor$rejectForgeKey(InputConstants.Key key) {
        return this.gallaTor$blocked ? InputConstants.f_84822_ : key;
    }
}
