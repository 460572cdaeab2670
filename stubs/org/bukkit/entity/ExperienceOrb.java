package org.bukkit.entity;

/** Stand-in of Bukkit's ExperienceOrb. */
public class ExperienceOrb extends Entity {
}
