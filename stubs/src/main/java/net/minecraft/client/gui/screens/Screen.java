// Stand-in for Minecraft's screen: a list of widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    private final List<Button> widgets = new ArrayList<>();

    /**
     * The title is ignored here, while Minecraft's Screen keeps it.
     */
    protected Screen(Component title) {
    }

    public List<Button> widgets() {
        return this.widgets;
    }

    protected Button addRenderableWidget(Button widget) {
        this.widgets.add(widget);
        return widget;
    }

    protected void m_169411_(Button widget) {
        this.widgets.remove(widget);
    }
}
