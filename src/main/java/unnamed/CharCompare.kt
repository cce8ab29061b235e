package unnamed

open class CharCompare
    : CharJvmUtils()
{
    companion object {
        // Compares two chars, optionally ignoring case
        @JvmStatic
        fun charsEqual(chars: Char, chars2: Char, boolean: Boolean): Boolean {
            val boolean2 = true
            if (chars == chars2) {
                return boolean2
            }
            if (!boolean) {
                return false
            }
            val upperCase: Char = Character.toUpperCase(chars)
            val upperCase2: Char = Character.toUpperCase(chars2)
            // Retries with the lower case of each upper-cased form, since some characters match
            // only after both conversions.
            return if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) false else boolean2
        }
    }
}
