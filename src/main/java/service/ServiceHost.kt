package service

/** What runs a service: it logs the service's start and stop through [logger]. */
interface ServiceHost {
    val logger: HostLogger
}
