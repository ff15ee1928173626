// Stand-in for a press/release listener of a pointer gesture.
package unnamed

interface PressListener {
    fun onPress()
    fun onRelease()
}
