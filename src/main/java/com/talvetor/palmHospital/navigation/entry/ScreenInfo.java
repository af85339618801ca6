/*
 * Serializable holder of screen measurements, passed in fragment arguments. FloorsFragment
 * subtracts the number-line and action-bar heights from the screen height to size its graph. The
 * getters and setters do no checks, so unset fields read as 0.
 */
package com.talvetor.palmHospital.navigation.entry;

import java.io.Serializable;

public class ScreenInfo implements Serializable {
	private int screenWidth;
	private int screenHeight;
	private int numberLineHeight;
	private int actionBarHeight;

	public int getScreenWidth() {
		return screenWidth;
	}

	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public int getNumberLineHeight() {
		return numberLineHeight;
	}

	public void setNumberLineHeight(int numberLineHeight) {
		this.numberLineHeight = numberLineHeight;
	}

	public int getActionBarHeight() {
		return actionBarHeight;
	}

	public void setActionBarHeight(int actionBarHeight) {
		this.actionBarHeight = actionBarHeight;
	}
}
