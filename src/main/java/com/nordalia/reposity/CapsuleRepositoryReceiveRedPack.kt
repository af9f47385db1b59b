package com.nordalia.reposity

suspend fun receiveRedPack(
    receiveId: String,
    redenvelopeId: Int,
    receiveType: Int,
    roomId: String,
    repository: CapsuleRepository
)= repository.apiService.receiveRedPack(mutableMapOf<String, String>().apply {
    this["receiveId"] = receiveId
    // Every request value is a string, so numeric ids go as decimal text.
    this["redenvelopeId"] = redenvelopeId.toString()
    this["receiveType"] = receiveType.toString()
    this["roomId"] = roomId
})
