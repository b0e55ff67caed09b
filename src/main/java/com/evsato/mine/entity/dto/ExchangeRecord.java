package com.evsato.mine.entity.dto;

import java.util.ArrayList;

/**
 * One group of records: its header (the time) and the records under it.
 */
public class ExchangeRecord {

    private String header;
    private ArrayList<ExchangeRecordDto> children;

    public String getHeader() {
        return header;
    }

    public ArrayList<ExchangeRecordDto> getChildren() {
        return children;
    }
}
