package material

/** material3's Scaffold with an explicit composer, as the compiled screens call it: see app.events.ScaffoldLayout. */
typealias Scaffolds = app.events.ScaffoldLayout
