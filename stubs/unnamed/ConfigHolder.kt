// Stand-in for the holder that records the configurations published to it.
package unnamed

class ConfigHolder {
    var primaryConfig: Config? = null
    var secondaryConfig: Config? = null
}
