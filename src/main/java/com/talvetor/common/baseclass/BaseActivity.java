/*
 * Common base for plain activities, built on RoboGuice's RoboActivity.
 */
package com.talvetor.common.baseclass;

import roboguice.activity.RoboActivity;

public class BaseActivity extends RoboActivity {
}
