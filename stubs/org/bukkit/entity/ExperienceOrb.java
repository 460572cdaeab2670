package org.bukkit.entity;

/** Stand-in of the server API's experience orb. */
public class ExperienceOrb extends Entity {
}
