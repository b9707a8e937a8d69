/*
 * Checks two rules the app relies on: how VersionHelper compares version strings, and whether each
 * InstaText language switch overwrites every text the previous language set. The language check
 * reads every text through reflection on the companion's getters. Those texts are shared, mutable
 * companion state, so each switch is tried from Russian, and English is restored at the end.
 */
package com.prinorix.clientcab

import com.prinorix.clientcab.helpers.VersionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the jobs rest on, tried without an activity. */
class RulesTest {
    @Test
    fun versionCompareIsBySegmentAsNumbers() {
        assertTrue(VersionHelper.CheckIfVersionLargerThanCurrent("1.5.5"))
        assertTrue(VersionHelper.CheckIfVersionLargerThanCurrent("1.4.9"))
        // Segments are compared as numbers. A text comparison would sort "10" before "5".
        assertFalse(VersionHelper.CheckIfVersionLargerThanCurrent("1.10.0"))
        assertFalse(VersionHelper.CheckIfVersionLargerThanCurrent("1.5"))
    }

    @Test
    fun everyLanguageSwitchReplacesTheTextsOfTheOneBefore() {
        // Every no-argument getter whose name starts with getStr counts as a text. A text added to
        // InstaText is therefore checked without changing this list.
        val fields = InstaText.Companion::class.java.declaredMethods.filter { it.name.startsWith("getStr") && it.parameterCount == 0 }
        fun snapshot() = fields.associate { it.name to it.invoke(InstaText.Companion) as String }
        InstaText.AssignLanguageEn()
        val english = snapshot()
        InstaText.AssignLanguageRu()
        val russian = snapshot()
        for (switch in listOf(InstaText.Companion::AssignLanguageSp, InstaText.Companion::AssignLanguageBn,
                InstaText.Companion::AssignLanguagePt, InstaText.Companion::AssignLanguageMs, InstaText.Companion::AssignLanguageId)) {
            // Russian is set before each switch, so any text the switch leaves unassigned is still
            // Russian and gets caught.
            InstaText.AssignLanguageRu()
            switch()
            // A text counts as left over only if it still equals the Russian one, differs from the
            // English one and holds a lowercase Cyrillic letter. Texts that every language shares
            // therefore pass.
            val left = snapshot().filter { (k, v) -> v == russian[k] && v != english[k] && v.any { it in 'а'..'я' } }
            assertEquals("${switch.name} left Russian texts", emptyMap<String, String>(), left)
        }
        InstaText.AssignLanguageEn()
        // English must again replace every text.
        assertEquals(english, snapshot())
    }
}
