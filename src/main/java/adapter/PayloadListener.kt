package adapter

/** Receives the JSON payload of a tapped banner or link ({action, program, link}). */
interface PayloadListener {
    fun onPayload(payloadData: String)
}
