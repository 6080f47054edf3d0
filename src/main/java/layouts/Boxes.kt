package layouts

/** Compose's Box measure policy and content-less Box: see app.layout.BoxLayout. */
typealias Boxes = app.layout.BoxLayout
