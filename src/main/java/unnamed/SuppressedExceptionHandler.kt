package unnamed

open class SuppressedExceptionHandler : PlatformImplementations() {
    private fun isApiLevelAtLeast(level: Int): Boolean {
        // Off Android the level is unknown, so every level counts as reached.
        return BuildVersion.SDK_INT == null || BuildVersion.SDK_INT >= level
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists from API level 19; lower levels use the parent's
        // fallback.
        if (isApiLevelAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object BuildVersion {
        // Android SDK level read by reflection, null when not on Android
        val SDK_INT: Int? = run {
            val androidVersion = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null)
            } catch (e: Throwable) {
                null
            }
            // Zero, negative or non-Int readings count as not on Android.
            if (androidVersion is Int && androidVersion > 0) androidVersion else null
        }
    }
}
