package com.evsato.chat.model.dto;

import java.util.List;

/**
 * Payload of the chat API call that returns it; its fields are added as its readers need them.
 */
public class LiveHomeDto {
    public List<LiveHomeListDto> list;
}
