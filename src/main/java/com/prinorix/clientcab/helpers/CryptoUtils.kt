/*
 * Keeps the SOAP token, login, password, PIN and account stack as AES-GCM ciphertext in the
 * private "preferences" file, with a separate Android Keystore key alias for each value. encrypt
 * and decrypt get their key through getSecretKey, which creates the key under the alias on first
 * use. encrypt returns the ciphertext and the IV the cipher chose, and both are Base64-encoded and
 * stored side by side, with the IV under the matching "...Alias" preference key. The token and
 * account-stack Save methods mirror the bytes into fields of InstaService or AccountStorageHelper
 * before writing. Their Load methods fill those fields back and decrypt them into the plain
 * values, and TokensExists only reads the plain fields that LoadTokens fills.
 */
package com.prinorix.clientcab.helpers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.prinorix.clientcab.InstaService
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

object CryptoUtils {

    /**
     * Creates an AES key inside the Android Keystore under the alias, usable for both encryption
     * and decryption but only in GCM mode with no padding. The key material stays in the Keystore
     * and only a handle is returned.
     */
    fun generateSecretKey(secretKeyAlias: String) : SecretKey
    {
        val keyGenerator: KeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore")

        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            secretKeyAlias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).run {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            build()
        }

        keyGenerator.init(parameterSpec)
        return keyGenerator.generateKey()
    }

    fun getSecretKey(secretKeyAlias: String):SecretKey
    {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore instance must be loaded before it can be queried; it takes no stream
        // or password.
        keyStore.load(null)
        // getEntry gives null for an unknown alias, so the cast below throws and control goes to
        // key creation.
        val secretKeyEntry = keyStore.getEntry(secretKeyAlias, null)
        try {
            return (secretKeyEntry as KeyStore.SecretKeyEntry).secretKey
        }
        catch (e:Exception)
        {
            // No usable key under this alias yet, so create one
            return  generateSecretKey(secretKeyAlias)
        }
    }

    /**
     * Encrypts the UTF-8 bytes of data under the Keystore key named by key and returns
     * (ciphertext, IV). The IV is needed again to decrypt. Any exception, including one from key
     * creation, yields null.
     */
    fun encrypt(data: String, key: String) : Pair<ByteArray, ByteArray>? {
        try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(key))

            // Read after init because the cipher picks the IV itself during init.
            val ivArray = cipher.iv
            // GCM appends its authentication tag to the output, so the result is longer than the
            // input.
            val encodedBytes = cipher.doFinal(data.toByteArray(charset = Charsets.UTF_8))
            return if (encodedBytes != null) Pair(encodedBytes, ivArray) else null
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Reverses encrypt: the 128-bit tag length must match what encryption produced. A wrong or
     * null IV, altered bytes or a different key make init or doFinal throw, and the result is then
     * "". An empty value that decrypts correctly also gives "", so callers can't tell the two
     * cases apart.
     */
    fun decrypt(encrypted: ByteArray?, iv: ByteArray?, key: String): String {
        return try {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val spec = GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(key), spec)
            String(cipher.doFinal(encrypted), charset = Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Encrypts the three credentials under the aliases "KeySoapToken", "KeyLogin" and
     * "KeyPassword", then writes the ciphertext and IV for each. If an encryption returns null,
     * that value's InstaService byte fields keep their previous contents, and those are written
     * instead.
     */
    fun SaveTokens(context: Context) {

        var encryptedBytesAndIvToken = encrypt(InstaService.loginSOAPToken, "KeySoapToken")
        if (encryptedBytesAndIvToken != null) {
            InstaService.encryptedSoapToken  = encryptedBytesAndIvToken.first
            InstaService.encryptedSoapTokenAlias  = encryptedBytesAndIvToken.second
        }

        var encryptedBytesAndIvLogin = encrypt(InstaService.login, "KeyLogin")
        if (encryptedBytesAndIvLogin != null) {
            InstaService.encryptedLogin  = encryptedBytesAndIvLogin.first
            InstaService.encryptedLoginAlias  = encryptedBytesAndIvLogin.second
        }

        var encryptedBytesAndIvPassword = encrypt(InstaService.password, "KeyPassword")
        if (encryptedBytesAndIvPassword != null) {
            InstaService.encryptedPassword  = encryptedBytesAndIvPassword.first
            InstaService.encryptedPasswordAlias  = encryptedBytesAndIvPassword.second
        }

        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()

        // Load decodes these strings with the same DEFAULT flag, which accepts the line breaks
        // DEFAULT inserts into long output.
        editor.putString("soapToken", Base64.encodeToString(InstaService.encryptedSoapToken, Base64.DEFAULT))
        editor.putString("soapTokenAlias", Base64.encodeToString(InstaService.encryptedSoapTokenAlias, Base64.DEFAULT))
        editor.putString("login", Base64.encodeToString(InstaService.encryptedLogin, Base64.DEFAULT))
        editor.putString("loginAlias", Base64.encodeToString(InstaService.encryptedLoginAlias, Base64.DEFAULT))
        editor.putString("password", Base64.encodeToString(InstaService.encryptedPassword, Base64.DEFAULT))
        editor.putString("passwordAlias", Base64.encodeToString(InstaService.encryptedPasswordAlias, Base64.DEFAULT))

        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    /**
     * Reads all six strings back into the InstaService byte fields first, with "" decoding to an
     * empty array. It then decrypts only when the token, its IV, the login and the password
     * strings are all non-empty; otherwise it clears the three plain fields.
     */
    fun LoadTokens(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val encryptedToken = sharedPreferences.getString(
            "soapToken", ""
        )
        InstaService.encryptedSoapToken  = Base64.decode(encryptedToken, Base64.DEFAULT)

        val tokenAlias = sharedPreferences.getString(
            "soapTokenAlias", ""
        )
        InstaService.encryptedSoapTokenAlias  = Base64.decode(tokenAlias, Base64.DEFAULT)

        val encryptedLogin = sharedPreferences.getString(
            "login", ""
        )
        InstaService.encryptedLogin  = Base64.decode(encryptedLogin, Base64.DEFAULT)

        val loginAlias = sharedPreferences.getString(
            "loginAlias", ""
        )
        InstaService.encryptedLoginAlias  = Base64.decode(loginAlias, Base64.DEFAULT)

        val encryptedPassword = sharedPreferences.getString(
            "password", ""
        )
        InstaService.encryptedPassword  = Base64.decode(encryptedPassword, Base64.DEFAULT)

        val passwordAlias = sharedPreferences.getString(
            "passwordAlias", ""
        )
        InstaService.encryptedPasswordAlias  = Base64.decode(passwordAlias, Base64.DEFAULT)


        // `and` does not short-circuit, so all four comparisons are evaluated.
        if ((encryptedToken != "") and (tokenAlias != "") and (encryptedLogin != "") and (encryptedPassword != "")) {

            InstaService.loginSOAPToken = CryptoUtils.decrypt(
                InstaService.encryptedSoapToken, InstaService.encryptedSoapTokenAlias, "KeySoapToken"
            )

            InstaService.login = CryptoUtils.decrypt(
                InstaService.encryptedLogin, InstaService.encryptedLoginAlias, "KeyLogin"
            )

            InstaService.password = CryptoUtils.decrypt(
                InstaService.encryptedPassword, InstaService.encryptedPasswordAlias, "KeyPassword"
            )
        } else {
            InstaService.loginSOAPToken = ""
            InstaService.login = ""
            InstaService.password = ""
        }
    }

    /**
     * True only when all three plain fields are non-empty, as LoadTokens leaves them after
     * successful decryption. A decryption failure leaves "" and so also gives false.
     */
    fun TokensExists(context: Activity) : Boolean {
        return if (InstaService.loginSOAPToken == "") {
            false
        } else if (InstaService.login == "") {
            false
        } else if (InstaService.password == "") {
            false
        } else {
            true
        }
    }

    /**
     * Encrypted like the other values, under alias "KeyPin", and stored under "pincode" and
     * "pincodeAlias" in the same preferences file.
     */
    fun SavePin(context: Activity, pincode: String) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()
        val encryptedBytesAndIvPin = encrypt(pincode, "KeyPin")
        // If encryption fails, an empty array is stored, which encodes to "", so LoadPin then
        // returns "".
        editor.putString("pincode", Base64.encodeToString(encryptedBytesAndIvPin?.first ?: ByteArray(0), Base64.DEFAULT))
        editor.putString("pincodeAlias", Base64.encodeToString(encryptedBytesAndIvPin?.second ?: ByteArray(0), Base64.DEFAULT))
        editor.apply()
    }

    fun LoadPin(context: Activity): String {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val encryptedPin = sharedPreferences.getString("pincode", "") ?: ""
        val pinAlias = sharedPreferences.getString("pincodeAlias", "") ?: ""
        // Nothing saved, or a PIN that no longer decrypts, gives "".
        return if ((encryptedPin != "") and (pinAlias != "")) decrypt(Base64.decode(encryptedPin, Base64.DEFAULT),
            Base64.decode(pinAlias, Base64.DEFAULT), "KeyPin") else ""
    }

    /**
     * Encrypts one value under "KeyAccountStack" and mirrors the result into AccountStorageHelper
     * before writing. If encryption fails, the helper's previous bytes are written instead.
     */
    fun SaveAccountStack(context: Activity, value: String) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()

        val encryptedBytesAndIvAccountStack = encrypt(value, "KeyAccountStack")
        if (encryptedBytesAndIvAccountStack != null) {
            AccountStorageHelper.encryptedAccountStack = encryptedBytesAndIvAccountStack.first
            AccountStorageHelper.encryptedAccountStackAlias = encryptedBytesAndIvAccountStack.second
        }

        editor.putString("accountStack", Base64.encodeToString(AccountStorageHelper.encryptedAccountStack, Base64.DEFAULT))
        editor.putString("accountStackAlias", Base64.encodeToString(AccountStorageHelper.encryptedAccountStackAlias, Base64.DEFAULT))

        editor.apply()
    }

    /**
     * Returns the decrypted stack, or "" when either preference is empty or decryption fails.
     * AccountStorageHelper's byte fields are refreshed either way.
     */
    fun LoadAccountStack(context: Activity): String {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

        val encryptedAccountStack = sharedPreferences.getString("accountStack", "")
        AccountStorageHelper.encryptedAccountStack = Base64.decode(encryptedAccountStack, Base64.DEFAULT)

        val accountStackAlias = sharedPreferences.getString("accountStackAlias", "")
        AccountStorageHelper.encryptedAccountStackAlias = Base64.decode(accountStackAlias, Base64.DEFAULT)

        var savedAccountStack: String = ""
        if ((encryptedAccountStack != "") and (accountStackAlias != "")) {
            savedAccountStack = decrypt(AccountStorageHelper.encryptedAccountStack,
                AccountStorageHelper.encryptedAccountStackAlias, "KeyAccountStack")
        }
        return savedAccountStack
    }
}
