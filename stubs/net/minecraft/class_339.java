// Stand-in for the game's ClickableWidget: a box with a message that takes clicks.
package net.minecraft;

public abstract class class_339 {
    protected int x, y, width, height;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    boolean isMouseOver(double mouseX, double mouseY) {
        // Bounds only; the game also requires the widget active and visible.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    abstract void onClick(double mouseX);
}
