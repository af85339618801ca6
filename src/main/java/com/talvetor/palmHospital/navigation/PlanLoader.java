/*
 * Reads JSON assets into objects with Gson. load parses plan.json into a new PlanEntity on every
 * call, with no caching, so each caller gets its own copy.
 */
package com.talvetor.palmHospital.navigation;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;

public class PlanLoader {
	public static PlanEntity load(Context context) {
		return read(context, "plan.json", PlanEntity.class);
	}

	/** Maps a JSON file shipped in the assets. */
	public static <T> T read(Context context, String asset, Class<T> type) {
		try {
			return new Gson().fromJson(new InputStreamReader(context.getAssets().open(asset), "UTF-8"), type);
		} catch (IOException e) {
			throw new IllegalStateException(asset, e);
		}
	}
}
