// Stand-in for Compose's text field value holder of an input session.
package unnamed

class SessionValue
