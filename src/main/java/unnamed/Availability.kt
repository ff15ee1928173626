package unnamed

typealias Availability = HealthAvailability
