// Stand-in for the Bukkit server API: a few materials with their item ids.
package org.bukkit;

public enum Material {

	STONE(1), DIRT(3), DIAMOND(264), BREAD(297);

	private final int id;

	Material(int id) {

		this.id = id;
	}

	//By name in any case or by item id, null for neither
	public static Material matchMaterial(String name) {

		for(Material material : values()) {

			if(material.name().equalsIgnoreCase(name) || String.valueOf(material.id).equals(name)) {

				return material;
			}
		}
		return null;
	}
}
