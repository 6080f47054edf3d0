package logging

/** Why a service stopped. */
enum class StopReason { COMPLETED, CANCELLED, FAILED }
