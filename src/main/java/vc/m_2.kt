package vc

/** kmp-tor's TorEvent (its stand-in tor.control.ControlEvent), under the name the code uses. */
typealias m_2 = tor.control.ControlEvent
