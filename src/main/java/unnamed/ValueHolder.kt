package unnamed

import java.io.Serializable

// Lazy value that is already initialized
class ValueHolder<T> (override val value: T) : Lazy<T>, Serializable
{
    override fun isInitialized(): Boolean = true

    override fun toString(): kotlin.String
    {
        // Prints the held value itself; a null value prints as "null".
        return value.toString()
    }

}
