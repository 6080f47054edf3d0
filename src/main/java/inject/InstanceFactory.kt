package inject

/** The same provider contract under the name the factories of OutboxRouter use. */
typealias InstanceFactory = InstanceSource
