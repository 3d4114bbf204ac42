// Stand-in for the game's Screen: a title, a size and the widgets that its init adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 title;
    public final List<class_339> widgets = new ArrayList<>();
    protected int field_22789, field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    protected abstract void method_25426();

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void click(double x, double y) {
        for (class_339 widget : widgets) {
            if (widget.isMouseOver(x, y)) {
                widget.onClick(x);
                return;
            }
        }
    }
}
