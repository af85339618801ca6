/*
 * Common base for fragment activities, built on RoboGuice's RoboFragmentActivity.
 */
package com.talvetor.common.baseclass;

import roboguice.activity.RoboFragmentActivity;

public class BaseFragmentActivity extends RoboFragmentActivity {
}
