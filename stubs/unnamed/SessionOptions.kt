// Stand-in for Compose's IME options of an input session.
package unnamed

class SessionOptions
