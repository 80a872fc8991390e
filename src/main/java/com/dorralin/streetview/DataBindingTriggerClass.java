/*
 * Empty class that only carries the androidx BindingBuildInfo annotation.
 */
package com.dorralin.streetview;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
