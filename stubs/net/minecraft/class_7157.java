package net.minecraft;

/** Stand-in for Minecraft's command registry access: a type only (the host passes null). */
public interface class_7157 {
}
