/*
 * Keeps the Context given at construction as a private property.
 */
package com.ralnodor.love.sticker.stickersforwhatsapp.lovesticker.love.story.stickers.zeentech.utils

import android.content.Context

class SpeedPreferences(private val context: Context)
