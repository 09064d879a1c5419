// Host stand-in.
package fleet.api.workspace.document

class MediaType(type: String, subtype: String)
