/*
 * Removes six buttons from the world-map screen each time the screen initialises. After the
 * screen's own init finishes, each button is deactivated, made invisible and taken out of the
 * screen's widget list.
 */
package dev.gallator.mixin.compat;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "xaero.map.gui.GuiMap", remap = false)
public abstract class WorldMapScreenMixin extends Screen {
    @Shadow private Button settingsButton;
    @Shadow private Button exportButton;
    @Shadow private Button playersButton;
    @Shadow private Button radarButton;
    @Shadow private Button claimsButton;
    @Shadow private Button keybindingsButton;

    protected WorldMapScreenMixin(Component title) {
        super(title);
    }

    /**
     * Both names are listed so the hook matches init under either method name.
     */
    @Inject(method = {"init", "m_7856_"}, at = @At("RETURN"))
    private void gallaTor$simplify(CallbackInfo ci) {
        this.gallaTor$remove(this.settingsButton);
        this.gallaTor$remove(this.exportButton);
        this.gallaTor$remove(this.playersButton);
        this.gallaTor$remove(this.radarButton);
        this.gallaTor$remove(this.claimsButton);
        this.gallaTor$remove(this.keybindingsButton);
    }

    @Unique
    private void gallaTor$remove(Button button) {
        // Skips any button the screen did not create during this init.
        if (button == null) return;
        // Setting f_93623_ and f_93624_ to false as well as calling m_169411_ leaves the button
        // inert even if another reference to it is still kept.
        button.f_93623_ = false;
        button.f_93624_ = false;
        this.m_169411_(button);
    }
}
