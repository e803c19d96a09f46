// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898); a renderer is not
// rebuilt here, so it holds nothing.
package net.minecraft;

public class class_898 {
}
