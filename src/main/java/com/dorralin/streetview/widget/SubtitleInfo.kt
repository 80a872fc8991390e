/*
 * Holds the four string fields that describe one subtitle entry.
 */
package com.dorralin.streetview.widget

data class SubtitleInfo(
    val id: String,
    val userHead: String,
    val title: String,
    val message: String
)
