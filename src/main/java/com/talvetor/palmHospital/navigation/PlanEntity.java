package com.talvetor.palmHospital.navigation;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The navigation plan: graph images, the areas on them, and the buildings with their floors. */
public class PlanEntity {
	/** Asset image per graph index; 0 is the hospital's plane graph, the rest floor plans. */
	List<String> graphs;
	List<Block> blocks;
	List<Building> buildings;

	static class Block {
		String name;
		int graph;
		/** left, top, right, bottom as fractions of the graph */
		float[] rect;
		String[] buildings;
	}

	static class Building implements Serializable {
		String name;
		List<Floor> floors;

		@Override
		public String toString() {
			return name;
		}
	}

	static class Floor implements Serializable {
		/** The floor's title, which lists its departments. */
		String name;
		int graph;
		List<String> depts;

		public String getName() {
			return name;
		}

		public CharSequence getHighlightedName(int colour, String dept) {
			SpannableString title = new SpannableString(name);
			int start = name.indexOf(dept);
			if (start >= 0) {
				title.setSpan(new ForegroundColorSpan(colour), start, start + dept.length(), 0);
			}
			return title;
		}
	}

	static class Dept {
		final String name;
		final Building building;
		final Floor floor;

		Dept(String name, Building building, Floor floor) {
			this.name = name;
			this.building = building;
			this.floor = floor;
		}
	}

	/** The departments whose names contain the keywords; empty keywords give none. */
	public List<Dept> searchDepts(String keywords) {
		List<Dept> result = new ArrayList<Dept>();
		if (keywords.length() == 0) {
			return result;
		}
		for (Building building : buildings) {
			for (Floor floor : building.floors) {
				for (String dept : floor.depts) {
					if (dept.contains(keywords)) {
						result.add(new Dept(dept, building, floor));
					}
				}
			}
		}
		return result;
	}
}
