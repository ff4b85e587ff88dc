#!/usr/bin/env python3
# A stand-in for the dealership's web API and the media server's WebRTC signalling, which can't be
# had here. Serves both on 127.0.0.1:<port>: the API over TLS with the given certificate, the
# signalling WebSocket in plain ws:// as the app opens it. Users, units and vehicles come from
# data.json next to this file, and tokens, unit status, vehicle and stream counter are kept in memory.
# Usage: python3 lvs_stub.py <port> --cert CERT.pem --key KEY.pem [--token-ttl SECONDS]

import argparse
import base64
import hashlib
import json
import os
import secrets
import signal
import socket
import ssl
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

DATA_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
STATUSES = ("live", "paused", "finished")


class AppError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


class NoToken(Exception):
    """Unknown or expired token: answered with HTTP 204 and no body."""


def placeholder_png(width=16, height=16, rgb=(0x9E, 0xA7, 0xB3)):
    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    rows = b"".join(b"\x00" + bytes(rgb) * width for _ in range(height))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


class State:
    def __init__(self, data, port, token_ttl):
        self.port, self.token_ttl = port, token_ttl
        self.dealerships = {d["domain"]: d for d in data["dealerships"]}
        self.units = {u["uid"]: dict(u, start_time="", stream_n=1) for u in data["units"]}
        self.vehicles = {v["vehicle_id"]: v for v in data["vehicles"]}
        self.tokens = {}  # token -> {uuid, dealership, user, domain, expires}
        self.lock = threading.Lock()

    # --- users and tokens
    def issue_token(self, uuid, dealership, user, domain):
        token = secrets.token_hex(16)
        self.tokens[token] = dict(uuid=uuid, dealership=dealership, user=user, domain=domain,
                                  expires=time.time() + self.token_ttl)
        return token

    def signin(self, q):
        domain = q.get("domain", "")
        dealership = self.dealerships.get(domain.split(":")[0].lower())
        user = dealership and next((u for u in dealership["users"] if u["login"] == q.get("login")), None)
        if not user or user["password"] != q.get("password") or not q.get("uuid"):
            raise AppError(401, "Wrong login or password")
        return {"result": True, "token": self.issue_token(q["uuid"], dealership, user, domain),
                "site_id": dealership["site_id"], "user_id": user["user_id"], "access": user["access"],
                "dealership_name": dealership["dealership_name"],
                "dealership_copyright": dealership["dealership_copyright"],
                "salesperson": user["salesperson"], "login": user["login"], "domain": domain}

    def auth(self, q):
        old = self.tokens.get(q.get("token", ""))
        if not old or old["uuid"] != q.get("uuid"):
            raise AppError(401, "Wrong token")
        return {"result": True, "token": self.issue_token(old["uuid"], old["dealership"], old["user"], old["domain"])}

    def session(self, q):
        s = self.tokens.get(q.get("token", ""))
        if not s or s["uuid"] != q.get("uuid") or s["expires"] < time.time():
            raise NoToken()
        return s

    # --- units and vehicles
    def unit(self, q):
        unit = self.units.get(q.get("lvs_uid", ""))
        if not unit:
            raise AppError(404, "LVS does not exist")
        return unit

    def vehicle(self, vehicle_id=None, vin=None):
        if vin:
            found = next((v for v in self.vehicles.values() if v["vin"] == vin.strip().upper()), None)
        else:
            found = self.vehicles.get(int(vehicle_id)) if (vehicle_id or "").isdigit() else None
        if not found:
            raise AppError(404, "Vehicle does not exist")
        return found

    def status(self, unit, session):
        n, uid, domain = unit["stream_n"], unit["uid"], session["domain"]
        stream = "lvs-%s-%d" % (uid, n)
        return {"uid": uid, "lvs_status": unit["lvs_status"], "start_time": unit["start_time"],
                "customer_name": unit["customer_name"], "customer_sername": unit["customer_sername"],
                "customer_phone": unit["customer_phone"], "customer_email": unit["customer_email"],
                "vehicle": self.vehicles[unit["vehicle_id"]],
                "lvs_web_page": "http://www.%s/lvs/%s" % (domain, uid),
                "lvs_server_ip": "127.0.0.1", "lvs_server_port": str(self.port), "lvs_channel": str(n),
                "lvs_share_video_link": "http://www.%s/watch/%s" % (domain, stream),
                "lvs_application": "live", "lvs_stream": stream}

    def live_unit_for_stream(self, name):
        return next((u for u in self.units.values() if u["lvs_status"] == "live"
                     and "lvs-%s-%d" % (u["uid"], u["stream_n"]) == name), None)

    # --- token-bearing endpoints
    def getstatus(self, q, s):
        return self.status(self.unit(q), s)

    def setstatus(self, q, s):
        unit, new = self.unit(q), q.get("lvs_status", "")
        if new not in STATUSES:
            raise AppError(400, "Wrong LVS status")
        if new == "live" and unit["lvs_status"] != "paused":
            unit["start_time"] = time.strftime("%Y-%m-%d %H:%M:%S")
        unit["lvs_status"] = new
        return self.status(unit, s)

    def checkvehicle(self, q, s):
        unit = self.unit(q)
        unit["vehicle_id"] = self.vehicle(q.get("vehicle_id"), q.get("vin"))["vehicle_id"]
        return self.status(unit, s)

    def setnewchannel(self, q, s):
        unit = self.unit(q)
        unit["vehicle_id"] = self.vehicle(q.get("vehicle_id"))["vehicle_id"]
        unit["stream_n"] += 1
        return self.status(unit, s)

    def readinventory(self, q, s):
        if not s["user"]["access"]["inventory_list"]:
            raise AppError(403, "Access denied")
        try:
            page, limit = max(1, int(q.get("page", 1))), max(1, int(q.get("limit", 10)))
        except ValueError:
            raise AppError(400, "Wrong page or limit")
        vehicles = sorted(self.vehicles.values(), key=lambda v: v["vehicle_id"])
        return {"page": str(page), "total_pages": (len(vehicles) + limit - 1) // limit,
                "total_records": len(vehicles), "list": vehicles[(page - 1) * limit:page * limit]}

    def vehicle_read(self, q, s):
        return {"vehicle": self.vehicle(q.get("vehicle_id"))}


def answer_sdp(offer):
    """An answer mirroring the offer's m-lines (and their codecs), receive-only, with own ICE/DTLS."""
    ufrag, pwd = secrets.token_hex(4), secrets.token_hex(12)
    fingerprint = ":".join("%02X" % b for b in secrets.token_bytes(32))
    sections, session = [], []
    for line in offer.replace("\r\n", "\n").split("\n"):
        if line.startswith("m="):
            sections.append({"m": line, "mid": str(len(sections)), "codecs": []})
        elif sections and line.startswith("a=mid:"):
            sections[-1]["mid"] = line[6:].strip()
        elif sections and line.startswith(("a=rtpmap:", "a=fmtp:", "a=rtcp-fb:")):
            sections[-1]["codecs"].append(line)
        elif not sections and line.startswith("a=group:BUNDLE"):
            session.append(line)
    out = ["v=0", "o=- %d 2 IN IP4 127.0.0.1" % secrets.randbelow(10 ** 12), "s=-", "t=0 0"] + session
    for sec in sections:
        media, _port, proto, *fmts = sec["m"][2:].split()
        out += ["m=%s 9 %s %s" % (media, proto, " ".join(fmts)), "c=IN IP4 127.0.0.1",
                "a=ice-ufrag:" + ufrag, "a=ice-pwd:" + pwd, "a=fingerprint:sha-256 " + fingerprint,
                "a=setup:passive", "a=mid:" + sec["mid"], "a=recvonly", "a=rtcp-mux"] + sec["codecs"]
    return "\r\n".join(out) + "\r\n", sections


def signal_reply(state, msg):
    info = msg.get("streamInfo") or {}
    name = info.get("streamName", "")
    base = {"direction": msg.get("direction"), "command": msg.get("command")}
    if msg.get("direction") != "publish" or msg.get("command") != "sendOffer":
        return dict(base, status=400, statusDescription="Unsupported command")
    with state.lock:
        live = state.live_unit_for_stream(name)
    if not live:
        return dict(base, status=502, statusDescription="Stream not live: " + name)
    sdp, sections = answer_sdp((msg.get("sdp") or {}).get("sdp", ""))
    port = 40000 + secrets.randbelow(20000)
    return dict(base, status=200, statusDescription="OK",
                streamInfo=dict(info, sessionId=secrets.token_hex(8)),
                sdp={"type": "answer", "sdp": sdp},
                iceCandidates=[{"candidate": "candidate:1 1 UDP 2130706431 127.0.0.1 %d typ host" % (port + i),
                                "sdpMid": sec["mid"], "sdpMLineIndex": i} for i, sec in enumerate(sections)])


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    state = None  # set in main
    ROUTES = {"/api/lvs/getstatus": "getstatus", "/api/lvs/setstatus": "setstatus",
              "/api/lvs/checkvehicle": "checkvehicle", "/api/lvs/setnewchannel": "setnewchannel",
              "/api/lvs/readinventory": "readinventory", "/api/vehicle/read": "vehicle_read"}

    def log_message(self, fmt, *args):
        pass

    def send(self, code, body=b"", ctype="application/json"):
        self.send_response(code)
        if body:
            self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def send_json(self, obj, code=200):
        self.send(code, json.dumps(obj).encode())

    def refuse_plain(self):
        """The API answers over TLS only: a plain request gets 403."""
        if isinstance(self.connection, ssl.SSLSocket):
            return False
        self.send_json({"error_code": 403, "error_message": "HTTPS required"}, 403)
        return True

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode()
        url = urlsplit(self.path)
        # parameters come in the query, and signin's password in a form body
        q = {k: v[0] for k, v in parse_qs(url.query + "&" + body, keep_blank_values=True).items()}
        path = url.path.rstrip("/")
        st = self.state
        if self.refuse_plain():
            return
        try:
            with st.lock:
                if path == "/api/user/signin":
                    result = st.signin(q)
                elif path == "/api/user/auth":
                    result = st.auth(q)
                elif path in self.ROUTES:
                    result = getattr(st, self.ROUTES[path])(q, st.session(q))
                else:
                    return self.send_json({"error_code": 404, "error_message": "Not found"}, 404)
            self.send_json(result)
        except NoToken:
            self.send(204)
        except AppError as e:
            self.send_json({"error_code": e.code, "error_message": e.message})

    def do_GET(self):
        path = urlsplit(self.path).path
        if path == "/webrtc-session.json" and self.headers.get("Upgrade", "").lower() == "websocket":
            return self.websocket()
        if self.refuse_plain():
            return
        if path.startswith("/image/") or path.startswith("/api/vehicle/image/"):
            return self.send(200, PNG, "image/png")
        self.send_json({"error_code": 404, "error_message": "Not found"}, 404)

    # --- minimal RFC 6455 WebSocket: handshake, text frames, ping/pong, close
    def websocket(self):
        key = self.headers.get("Sec-WebSocket-Key", "")
        accept = base64.b64encode(hashlib.sha1((key + WS_GUID).encode()).digest()).decode()
        self.send_response(101, "Switching Protocols")
        self.send_header("Upgrade", "websocket")
        self.send_header("Connection", "Upgrade")
        self.send_header("Sec-WebSocket-Accept", accept)
        self.end_headers()
        self.close_connection = True
        message = b""
        while True:
            frame = self.read_frame()
            if frame is None:
                return
            fin, opcode, payload = frame
            if opcode == 0x8:
                self.write_frame(0x8, payload[:2])
                return
            if opcode == 0x9:
                self.write_frame(0xA, payload)
            elif opcode in (0x1, 0x0):
                message += payload
                if fin:
                    try:
                        reply = signal_reply(self.state, json.loads(message.decode()))
                    except ValueError:
                        reply = {"status": 400, "statusDescription": "Bad message"}
                    self.write_frame(0x1, json.dumps(reply).encode())
                    message = b""

    def read_frame(self):
        head = self.rfile.read(2)
        if len(head) < 2:
            return None
        fin, opcode, masked, length = head[0] >> 7, head[0] & 0x0F, head[1] >> 7, head[1] & 0x7F
        if length == 126:
            length = struct.unpack(">H", self.rfile.read(2))[0]
        elif length == 127:
            length = struct.unpack(">Q", self.rfile.read(8))[0]
        mask = self.rfile.read(4) if masked else b"\0\0\0\0"
        payload = self.rfile.read(length)
        return fin, opcode, bytes(b ^ mask[i % 4] for i, b in enumerate(payload))

    def write_frame(self, opcode, payload):
        n = len(payload)
        head = bytes([0x80 | opcode])
        if n < 126:
            head += bytes([n])
        elif n < 65536:
            head += bytes([126]) + struct.pack(">H", n)
        else:
            head += bytes([127]) + struct.pack(">Q", n)
        self.wfile.write(head + payload)


PNG = placeholder_png()


class Server(ThreadingHTTPServer):
    tls = None  # set in main

    def finish_request(self, request, client_address):
        # a connection that opens with a TLS handshake record is the API's
        if request.recv(1, socket.MSG_PEEK) == b"\x16":
            with self.tls.wrap_socket(request, server_side=True) as tls:
                return super().finish_request(tls, client_address)
        super().finish_request(request, client_address)


def main():
    parser = argparse.ArgumentParser(description="Dealership API and media signalling stub")
    parser.add_argument("port", type=int)
    parser.add_argument("--cert", required=True, help="PEM certificate for www.<domain>")
    parser.add_argument("--key", required=True, help="PEM private key of the certificate")
    parser.add_argument("--token-ttl", type=int, default=3600, help="token lifetime in seconds")
    args = parser.parse_args()
    with open(DATA_FILE, encoding="utf-8") as f:
        Handler.state = State(json.load(f), args.port, args.token_ttl)
    server = Server(("127.0.0.1", args.port), Handler)
    server.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    server.tls.load_cert_chain(args.cert, args.key)
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    print("ready %d" % args.port, flush=True)
    try:
        server.serve_forever()
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
