package net.minecraft;

/** Stand-in for Minecraft's narration builder: a type only, nothing is narrated. */
public interface class_6382 {
}
