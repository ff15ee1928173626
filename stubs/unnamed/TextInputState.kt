// Stand-in for Compose's text input service state (the running input session).
package unnamed

class TextInputState {
    var currentSession: InputSession? = null
}
