package unnamed

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Opens a reply body: Base64 of AES/ECB/PKCS5Padding under the MD5 of the response key, the cipher
 * the backend encrypts with.
 */
object DecryptUtil {

    fun parseData(body: String, key: String): String {
        // The MD5 digest is 16 bytes, so the key is AES-128.
        val secret = SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.toByteArray(Charsets.UTF_8)), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secret)
        // A bad Base64 body, a wrong key or bad padding throws. The plaintext is read as UTF-8.
        return String(cipher.doFinal(Base64.decode(body, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
