/*
 * Lets the user pick one of twelve languages through radio buttons, then saves and applies the
 * choice and moves on to LoveStickersEntry. The pending choice lives in a local variable inside
 * onCreate that the click listeners capture and change. Pressing the select button passes that
 * value to LanguageManager, which stores it and updates the locale before the next screen starts.
 * The back button is intercepted so that leaving asks for confirmation first.
 */
package com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.language

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnodor.love.sticker.stickersforwhatsapp.lovesticker.love.story.stickers.zeentech.utils.SpeedPreferences
import com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.LoveStickersEntry
import com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.R
import com.ralnodor.stickersforwhatsapp.lovesticker.zeegap.databinding.ActivityLanguagesBinding

class Languages : AppCompatActivity() {
    private var container: FrameLayout? = null

    private var handler = Handler(Looper.getMainLooper())
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Exit()
        }
    }


    lateinit var load: MaterialAlertDialogBuilder

    lateinit var binding: ActivityLanguagesBinding
    lateinit var preferences: SpeedPreferences
    lateinit var manager: LanguageManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        container = findViewById(R.id.native_container)
        preferences = SpeedPreferences(this)
        manager = LanguageManager(this)

        var selectedLanguage: String = manager.getSelectedLanguage()


        // The array order only sets the order of iteration. The language code for each button
        // comes from the when on its id below.
        val buttons: Array<RadioButton> = arrayOf(
            binding.eng,
            binding.hin,
            binding.span,
            binding.fren,
            binding.arbi,
            binding.beng,
            binding.rus,
            binding.port,
            binding.indo,
            binding.germ,
            binding.itli,
            binding.kore
        )

        // Every visit starts with English checked and "en" pending, whatever code is stored.
        selectedLanguage = "en"
        binding.eng.isChecked = true

        buttons.forEach { button ->
            button.setOnClickListener {
                // Clearing every button before checking the clicked one keeps exactly one button
                // checked.
                buttons.forEach { it.isChecked = false }

                button.isChecked = true

                // Maps the clicked button's id to its code, so tapping binding.germ makes "de" the
                // pending value. Any id not listed falls back to "en".
                selectedLanguage = when (button.id) {
                    R.id.eng -> "en"
                    R.id.hin -> "hi"
                    R.id.span -> "es"
                    R.id.fren -> "fr"
                    R.id.arbi -> "ar"
                    R.id.beng -> "bn"
                    R.id.rus -> "ru"
                    R.id.port -> "pt"
                    R.id.indo -> "in"
                    R.id.germ -> "de"
                    R.id.itli -> "it"
                    R.id.kore -> "ko"
                    else -> "en"
                }
            }
        }
        // The locale is saved and applied before the next activity starts, so that activity is
        // created with the new language.
        binding.select.setOnClickListener {
            changeLanguage(selectedLanguage)

            recreate()
            openFirstActivity()

        }
        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

    }

    /**
     * Builds the exit confirmation dialog. The positive button finishes this activity, and the
     * negative button only closes the dialog and leaves the screen as it was.
     */
    private fun Exit() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Are you sure you want to quit?")

        builder.setPositiveButton("Exit") { dialog, _ ->
            finish()
        }

        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }


    /**
     * The order matters: setLocale reads the stored value, so saving must come first.
     */
    fun changeLanguage(languageCode: String) {
        manager.saveLanguage(languageCode)
        manager.setLocale()
    }

    private fun openFirstActivity() {
        startActivity(Intent(this, LoveStickersEntry::class.java))
        // Finishing this screen removes it from the back stack, so pressing back from the entry
        // screen does not return here.
        finish()
    }


    override fun onResume() {
        super.onResume()

    }


}
