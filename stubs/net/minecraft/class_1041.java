// Stand-in for the game's Window, scaled to 400 x 240.
package net.minecraft;

public class class_1041 {
    public int method_4486() {
        // The game's value follows the window size and GUI scale.
        return 400;
    }

    public int method_4502() {
        return 240;
    }
}
