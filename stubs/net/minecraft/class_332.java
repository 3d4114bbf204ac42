// Stand-in for the game's DrawContext: it records each text drawn instead of rendering it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(String text, int x, int y, int color) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        // Ignores the shadow flag; the game's drawText also returns an int.
        drawn.add(new Drawn(text.getString(), x, y, color));
    }
}
