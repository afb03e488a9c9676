// Stand-in for Minecraft's key binding, with Forge's constructor and setter.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.IKeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

public class KeyMapping {
    private final String f_90813_;
    private final String f_90815_;
    boolean f_90817_;
    private int f_90818_;
    private final InputConstants.Key defaultKey;
    private InputConstants.Key key;

    public KeyMapping(String name, InputConstants.Type type, int code, String category) {
        this(name, null, KeyModifier.NONE, new InputConstants.Key(type, code), category);
    }

    public KeyMapping(String name, IKeyConflictContext context, KeyModifier modifier, InputConstants.Key key,
            String category) {
        this.f_90813_ = name;
        this.f_90815_ = category;
        this.defaultKey = key;
        this.key = key;
    }

    public boolean isDown() {
        return this.f_90817_;
    }

    public boolean consumeClick() {
        if (this.f_90818_ == 0) {
            return false;
        }
        this.f_90818_--;
        return true;
    }

    /**
     * The scancode is ignored here. Minecraft matches scancode-type keys by it.
     */
    public boolean matches(int keysym, int scancode) {
        return this.key.equals(new InputConstants.Key(InputConstants.Type.KEYSYM, keysym));
    }

    public boolean matchesMouse(int button) {
        return this.key.equals(new InputConstants.Key(InputConstants.Type.MOUSE, button));
    }

    /**
     * Each press also counts a click here. Minecraft's setDown does not; its clicks come from the
     * static click method.
     */
    public void setDown(boolean pressed) {
        if (pressed) {
            this.f_90818_++;
        }
        this.f_90817_ = pressed;
    }

    public boolean isDefault() {
        return this.key.equals(this.defaultKey);
    }

    public void setKey(InputConstants.Key key) {
        this.key = key;
    }

    public void setKeyModifierAndCode(KeyModifier modifier, InputConstants.Key key) {
        this.key = key;
    }

    public InputConstants.Key getKey() {
        return this.key;
    }
}
