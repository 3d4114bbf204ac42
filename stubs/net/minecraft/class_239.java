// Stand-in for the game's HitResult: what the crosshair points at.
package net.minecraft;

public abstract class class_239 {
}
