/*
 * Jackson request body that pairs a Term string and an IgnorePrice flag with a list of Ticket
 * entries, written in that key order.
 */
package com.pro.ldviet.io.models;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Term",
        "IgnorePrice",
        "Tickets"
})
public class LdUploadBody {

    @JsonProperty("Term")
    public String term;
    // Because it is primitive, IgnorePrice is always serialized even under NON_NULL, as false when
    // never set.
    @JsonProperty("IgnorePrice")
    public boolean ignorePrice;
    // Null by default, so the Tickets key is omitted from the JSON until a list is set.
    @JsonProperty("Tickets")
    public List<Ticket> tickets = null;

    @JsonProperty("Term")
    public String getTerm() {
        return term;
    }

    @JsonProperty("Term")
    public void setTerm(String term) {
        this.term = term;
    }

    @JsonProperty("IgnorePrice")
    public boolean isIgnorePrice() {
        return ignorePrice;
    }

    @JsonProperty("IgnorePrice")
    public void setIgnorePrice(boolean ignorePrice) {
        this.ignorePrice = ignorePrice;
    }

    @JsonProperty("Tickets")
    public List<Ticket> getTickets() {
        return tickets;
    }

    @JsonProperty("Tickets")
    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }


}
